package com.allezo.game.speedrace;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.spy;
import static org.mockito.Mockito.when;

import java.lang.reflect.Field;
import java.nio.IntBuffer;

import org.junit.Before;
import org.junit.BeforeClass;

import com.allezo.game.speedrace.desktop.DesktopLauncher;
import com.allezo.game.speedrace.desktop.DesktopServices;
import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;

import phoneservices.PhoneServices;

/**
 * Starts the game as the desktop launcher joins it, on the headless backend with mocked GL,
 * graphics and input, and plays it frame by frame. services records every call.
 */
public abstract class HeadlessGame {
	static final int WIDTH = 480, HEIGHT = 800;
	protected JetSkiMain game;
	protected PhoneServices phone;
	protected DesktopServices services;
	protected Input input;

	@BeforeClass
	public static void startBackend() {
		if (Gdx.app == null) {
			HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
			config.renderInterval = -1;
			new HeadlessApplication(new ApplicationAdapter() {}, config);
		}
	}

	@Before
	public void startGame() {
		GL20 gl = mock(GL20.class);
		when(gl.glCreateShader(anyInt())).thenReturn(1);
		when(gl.glCreateProgram()).thenReturn(1);
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, 1)).when(gl)
				.glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any());
		doAnswer(call -> ((IntBuffer) call.getArgument(2)).put(0, call.getArgument(1)
				.equals(GL20.GL_LINK_STATUS) ? 1 : 0)).when(gl).glGetProgramiv(anyInt(), anyInt(), any());
		Gdx.gl = Gdx.gl20 = gl;
		Graphics graphics = mock(Graphics.class);
		when(graphics.getWidth()).thenReturn(WIDTH);
		when(graphics.getHeight()).thenReturn(HEIGHT);
		when(graphics.getDeltaTime()).thenReturn(1 / 60f);
		Gdx.graphics = graphics;
		Gdx.input = input = mock(Input.class);
		Gdx.app.getPreferences("ScoreBoard").clear();
		Assets.volumeison = true;
		MathUtils.random.setSeed(1);
		phone = new PhoneServices();
		services = spy(new DesktopServices(phone));
		game = DesktopLauncher.createGame(services);
		game.create();
		game.resize(WIDTH, HEIGHT);
	}

	protected void frame() {
		game.render();
	}

	/** Loads every asset, then taps the loading screen. */
	protected void reachMenu() {
		while (!game.manager.update()) {
			frame();
		}
		tap(WIDTH / 2, HEIGHT / 2);
	}

	/** One frame with a tap at x, y, y counted from the top as the input reports it. */
	protected void tap(float x, float y) {
		when(input.justTouched()).thenReturn(true);
		when(input.isTouched()).thenReturn(true);
		when(input.getX()).thenReturn((int) x);
		when(input.getY()).thenReturn((int) y);
		frame();
		when(input.justTouched()).thenReturn(false);
		when(input.isTouched()).thenReturn(false);
	}

	/** Taps the middle of a rectangle given in drawing coordinates. */
	protected void tap(Rectangle r) {
		tap(r.x + r.width / 2, HEIGHT - (r.y + r.height / 2));
	}

	/** Taps the rectangle in the named field of a screen. */
	protected void tap(java.lang.Object screen, String field) {
		tap(field(screen, field));
	}

	/** One frame with the key pressed and held. */
	protected void press(int key) {
		when(input.isKeyPressed(key)).thenReturn(true);
		when(input.isKeyJustPressed(key)).thenReturn(true);
		frame();
		when(input.isKeyPressed(key)).thenReturn(false);
		when(input.isKeyJustPressed(key)).thenReturn(false);
	}

	@SuppressWarnings("unchecked")
	protected static <T> T field(java.lang.Object owner, String name) {
		try {
			Field field = owner.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(owner);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
