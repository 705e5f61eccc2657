/* Stand-in for the Sleep library's ScriptEnvironment: the functions of a script by name. */
package sleep.runtime;

import java.util.Hashtable;

public class ScriptEnvironment {
	private Hashtable environment = new Hashtable();

	public Hashtable getEnvironment() {
		return environment;
	}
}
