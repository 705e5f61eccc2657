/*
 * Tests the plug-in against a script whose &processInput records each string it gets into input.
 * Before each test the script becomes the session's core and the plug-in is loaded; after each
 * test it is unloaded. Each test calls the plug-in's script functions and then compares the
 * recorded lines.
 */
package amip;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import rero.gui.SessionManager;

import sleep.bridges.BridgeUtilities;
import sleep.interfaces.Function;
import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;
import sleep.runtime.SleepUtils;

public class DDEWrapperLoaderTest {
	private ScriptInstance script = new ScriptInstance();
	private DDEWrapperLoader loader;
	private ArrayList input = new ArrayList();

	@Before
	public void load() {
		script.getScriptEnvironment().getEnvironment().put("&processInput", new Function() {
			public Scalar evaluate(String functionName, ScriptInstance anInstance, Stack passedInLocals) {
				// The null default records null, not "", for a call with no argument.
				input.add(BridgeUtilities.getString(passedInLocals, null));
				return SleepUtils.getEmptyScalar();
			}
		});
		SessionManager.setScriptCore(script);
		loader = new DDEWrapperLoader();
		loader.scriptLoaded(script);
	}

	@After
	public void unload() {
		loader.scriptUnloaded(script);
	}

	/**
	 * A null arg pushes nothing, so the function is called with no arguments.
	 */
	private String call(String function, String arg) {
		Stack args = new Stack();
		if (arg != null) {
			args.push(SleepUtils.getScalar(arg));
		}
		return script.callFunction(function, args).stringValue();
	}

	@Test
	public void evalSeesCalledSong() {
		call("&ddecall", "play One");
		// The template's %name must give the song from the earlier &ddecall.
		assertEquals("np: One", call("&ddeeval", "np: %name"));
	}

	@Test
	public void initStartsServerOnce() {
		call("&initdde", null);
		Stack second = new Stack();
		second.push(SleepUtils.getScalar("other"));
		script.callFunction("&initdde", second);
		// The second &initdde must leave its argument unpopped.
		assertEquals(1, second.size());
		call("&ddecall", "play One");
		// A single line shows that only one server handles the call.
		assertEquals(Arrays.asList("/me is listening to One"), input);
	}

	@Test
	public void unloadStopsServerUntilInit() {
		call("&initdde", null);
		ScriptInstance other = new ScriptInstance();
		// Loading and unloading another script must not stop this script's server, so "One" is
		// recorded, "Two" after this script's unload is not, and "Three" after a new &initdde is.
		loader.scriptLoaded(other);
		loader.scriptUnloaded(other);
		call("&ddecall", "play One");
		loader.scriptUnloaded(script);
		call("&ddecall", "play Two");
		call("&initdde", null);
		call("&ddecall", "play Three");
		assertEquals(Arrays.asList("/me is listening to One", "/me is listening to Three"), input);
	}

	@Test
	public void uninitStopsServerUntilInit() {
		call("&initdde", null);
		call("&uninitdde", null);
		call("&ddecall", "play Two");
		call("&initdde", null);
		call("&ddecall", "play Three");
		assertEquals(Arrays.asList("/me is listening to Three"), input);
	}

	@Test
	public void execCommandSkipsEmptyAndChangesLeadingSlashes() {
		DdeJniWrapper.execCommand(null);
		DdeJniWrapper.execCommand("");
		// Null and "" must record nothing; only a leading "//" becomes "/".
		DdeJniWrapper.execCommand("//join //a");
		DdeJniWrapper.execCommand("say //b");
		assertEquals(Arrays.asList("/join //a", "say //b"), input);
	}
}
