/* Stand-in for the IRC client's session manager: one active session, whose script core the host sets. */
package rero.gui;

import sleep.runtime.ScriptInstance;

public class SessionManager {
	private static SessionManager session = new SessionManager();
	private static ScriptInstance scriptCore;

	public static void setScriptCore(ScriptInstance script) {
		scriptCore = script;
	}

	public static SessionManager getGlobalCapabilities() {
		return session;
	}

	public SessionManager getActiveSession() {
		return this;
	}

	public SessionManager getCapabilities() {
		return this;
	}

	public ScriptInstance getScriptCore() {
		return scriptCore;
	}
}
