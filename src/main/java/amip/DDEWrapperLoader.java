package amip;

import amip.functions.DdeEval;
import amip.functions.DdeExec;
import amip.functions.InitDde;
import amip.functions.UninitDde;

import java.util.HashSet;
import java.util.Hashtable;

import sleep.interfaces.Loadable;
import sleep.runtime.ScriptInstance;

//Set up some interesting and useful functions.

public class DDEWrapperLoader implements Loadable {
	/**
	 * Set by InitDde after startServer and cleared when the last script unloads, so the server starts once per load.
	 */
	private static boolean loaded = false;
	private static boolean gui_inited = false;

	/**
	 * Static, so every script that loads is recorded in one shared set.
	 */
	private static HashSet ourScriptInstances = new HashSet();

	/**
	 * The native library must be loaded before initLibrary, because init_dde is a native method of
	 * DdeJniWrapper.
	 */
	public DDEWrapperLoader () {
		try {
			System.loadLibrary("jdde");

			DdeJniWrapper.initLibrary();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static boolean isGuiInited() {
		return gui_inited;
	}

	public static void setGuiInited(boolean _i) {
		gui_inited = _i;
	}

	public static void setLoaded(boolean _l) {
		loaded = _l;
	}

	public static boolean isLoaded() {
		return loaded;
	}

	public static HashSet getScriptInstances() {
		return ourScriptInstances;
	}

	public boolean scriptLoaded(final ScriptInstance script) {
		/* record our instance */
		ourScriptInstances.add(script);

		/* add the functions... */
		Hashtable env = script.getScriptEnvironment().getEnvironment();
		env.put("&ddecall",    new DdeExec());
		env.put("&uninitdde",  new UninitDde());
		env.put("&initdde",    new InitDde());
		env.put("&ddeeval",    new DdeEval());

		return true;
	}

	/**
	 * Runs when any one script unloads; state shared by all scripts is cleared with the last one.
	 */
	public boolean scriptUnloaded(final ScriptInstance script) {
		/* Once no script is left, shut down the DDE interface layer and mark it as not loaded,
		   so that &initdde starts the server again. */
		ourScriptInstances.remove(script);
		if (ourScriptInstances.isEmpty()) {
			DdeJniWrapper.uninit();
			loaded = false;
		}

		return true;
	}
}
