package com.mitaren.katalucu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.AdapterView;

import com.example.util.Constant;
import com.sun.net.httpserver.HttpServer;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import quotes.QuoteServer;

/** Points the app at the quotes server's stand-in from stubs/ and starts screens as the app does. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase
{
	HttpServer server;

	@Before
	public void startServer() throws Exception
	{
		// Port 0 lets the system pick a free port, so parallel runs do not clash; the next line
		// reads the port actually bound.
		server = QuoteServer.start(0);
		// This must be set before any screen starts, since screens start only after this setup.
		Constant.SERVER_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopServer()
	{
		server.stop(0);
	}

	/** Runs the main looper until the condition holds, while background work goes on. */
	static void waitFor(BooleanSupplier condition) throws InterruptedException
	{
		// 200 rounds of 50 ms give up after about ten seconds, and the assert below then fails.
		for (int i = 0; i < 200 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
			// The sleep gives other threads time to post their results, and idle runs what they
			// posted to the main thread.
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.getAsBoolean());
	}

	/** Taps the row and returns the intent that the tap started. */
	static Intent tap(Activity activity, AdapterView<?> list, int row)
	{
		list.performItemClick(null, row, list.getItemIdAtPosition(row));
		// This is null when the tap started no activity; reading it also removes it from the
		// queue.
		return shadowOf(activity).getNextStartedActivity();
	}

	/** Starts the launcher, taps the menu entry and starts the screen that it opens. */
	static <T extends Activity> T openFromMenu(int entry, Class<T> screen)
	{
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		Intent intent = tap(main, main.findViewById(R.id.gridview), entry);
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		// Passing the tapped intent gives the screen the same extras it gets in the app.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}
