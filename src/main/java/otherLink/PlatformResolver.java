package otherLink;

/**
 * The platform glue that a launcher may hand to JetSkiMain.setPlatformResolver.
 */
public interface PlatformResolver {

}
