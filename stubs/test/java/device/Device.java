/*
 * Stand-in for the device under Robolectric: starts AndroidLauncher, does the GL thread's part with
 * a GL stand-in that draws nothing (an 800x480 surface, then one frame a call, 16 ms apart), and gives touches
 * and the back key to the game's view as a player does.
 */
package device;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.time.Duration;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;

import android.view.KeyEvent;
import android.view.MotionEvent;

import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;
import com.calrelin.archery2.AndroidLauncher;
import com.zenvidex.ArcheryGame;
import com.zenvidex.GameScreen;
import com.zenvidex.gameworld.GameWorld;

public class Device {

	public final AndroidLauncher launcher;
	private final AndroidGraphics graphics;

	public Device() {
		launcher = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
		graphics = (AndroidGraphics) launcher.getGraphics();
		graphics.setGL20((GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(),
				new Class<?>[] { GL20.class }, (proxy, method, args) -> {
					// Shaders compile and link, other queried values are 0, and no extension is there.
					if (args != null && args.length > 1 && args[args.length - 1] instanceof IntBuffer) {
						int pname = (Integer) args[args.length - 2];
						((IntBuffer) args[args.length - 1]).put(0,
								pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
					}
					Class<?> type = method.getReturnType();
					return type == int.class ? 1 : type == String.class ? "" : null;
				}));
		GL10 gl10 = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
				new Class<?>[] { GL10.class }, (proxy, method, args) -> null);
		graphics.onSurfaceChanged(gl10, 800, 480);
		frames(1);
	}

	public void frames(int count) {
		for (int i = 0; i < count; i++) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(16));
			graphics.onDrawFrame(null);
		}
	}

	public void press(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
	}

	public void drag(float x, float y) {
		touch(MotionEvent.ACTION_MOVE, x, y);
	}

	public void release(float x, float y) {
		touch(MotionEvent.ACTION_UP, x, y);
	}

	public void tap(float x, float y) {
		press(x, y);
		release(x, y);
	}

	public void back() {
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		graphics.getView().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		frames(1);
	}

	public GameWorld world() {
		return ((GameScreen) ((ArcheryGame) launcher.getApplicationListener()).getScreen()).getWorld();
	}

	private void touch(int action, float x, float y) {
		graphics.getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		frames(1);
	}
}
