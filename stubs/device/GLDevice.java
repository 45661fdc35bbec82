package device;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.GL20;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.concurrent.atomic.AtomicInteger;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for the GL device and its render thread, where no GL surface exists (under
 * Robolectric). Its GL20 draws nothing: it hands out counted ids, reports every shader compiled
 * and every program linked, and answers the rest with 0, "" or false. start and frame make the
 * calls that the device's render thread makes on the game view, so that libGDX creates and renders
 * the game for real through it.
 */
public final class GLDevice {
	private static final AtomicInteger ids = new AtomicInteger();

	public static final GL20 GL = (GL20) Proxy.newProxyInstance(GLDevice.class.getClassLoader(),
			new Class<?>[] { GL20.class }, (proxy, method, args) -> {
				String name = method.getName();
				if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
					int pname = (Integer) args[1];
					((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
				}
				return answer(method.getReturnType(), name.startsWith("glCreate") || name.startsWith("glGen"));
			});

	/** The GL10 that the render thread hands to the renderer; it names OpenGL ES 2.0. */
	private static final GL10 GL10 = (GL10) Proxy.newProxyInstance(GLDevice.class.getClassLoader(),
			new Class<?>[] { GL10.class }, (proxy, method, args) -> answer(method.getReturnType(), false));

	private static Object answer(Class<?> type, boolean newId) {
		if (type == int.class) {
			return newId ? ids.incrementAndGet() : 0;
		}
		if (type == boolean.class) {
			return false;
		}
		return type == String.class ? "OpenGL ES 2.0" : null;
	}

	private GLDevice() {
	}

	/**
	 * The surface is created and sized 800x480: libGDX creates the game.
	 */
	public static void start(AndroidApplication app) {
		AndroidGraphics graphics = (AndroidGraphics) app.getGraphics();
		graphics.onSurfaceCreated(GL10, null);
		graphics.setGL20(GL);
		graphics.onSurfaceChanged(GL10, 800, 480);
	}

	/**
	 * One frame of the render thread.
	 */
	public static void frame(AndroidApplication app) {
		((AndroidGraphics) app.getGraphics()).onDrawFrame(GL10);
	}
}
