/* Starts the app on the Robolectric device stand-in and runs it for a second of frames: the README's start command. */
package device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Device device = new Device();
		device.frames(60);
		System.out.println("AndroidLauncher started; home screen shown: "
				+ device.world().getHomeScreen().isHomeScreen_On());
	}
}
