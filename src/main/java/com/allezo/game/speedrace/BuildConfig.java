package com.allezo.game.speedrace;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
