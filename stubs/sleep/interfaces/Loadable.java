/* Stand-in for the Sleep library's Loadable: a bridge that the host loads into each script. */
package sleep.interfaces;

import sleep.runtime.ScriptInstance;

public interface Loadable {
	public boolean scriptLoaded(ScriptInstance script);

	public boolean scriptUnloaded(ScriptInstance script);
}
