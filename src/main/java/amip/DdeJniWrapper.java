package amip;

import java.util.Stack;

import rero.gui.SessionManager;

import sleep.runtime.SleepUtils;

public class DdeJniWrapper {
	/* Our native methods we use to talk to our JNI layer */
	/* This method is used to init the shared library. */
	public native static void init_dde();

	/* This method is used to uninit the shared library. In the case of reloading scripts */
	public native static void uninit();

	/* This method is used to send a string through the DDE layer. */
	public native static void sendString(final String string);

	/* This method is used to retrieve a string through the DDE layer. */
	public native static String getString(final String string);

	/* This method is used to start the DDE server */
	public native static void startServer(final String serverName);

	/**
	 * Null or empty input is ignored; a leading "//" becomes "/", so "//join" is passed on as
	 * "/join".
	 */
	public static void execCommand(String command) {
		if ((command != null) && (command.length() > 0)) {
			if (command.startsWith("//")) {
				command = command.replaceFirst("//", "/");
			}

			Stack args = new Stack();
			args.push(SleepUtils.getScalar(command));
	
			// Goes to the active session's &processInput.
			SessionManager.getGlobalCapabilities().getActiveSession().getCapabilities().getScriptCore().callFunction("&processInput", args);
		}
	}

	public static void initLibrary() {
		Runnable initFunction = new Runnable() {
			public void run() {
				init_dde();
			}
		};

		// init_dde runs on its own thread so the loader's constructor returns without waiting on
		// it.
		new Thread(initFunction).start();
	}
}
