package amip.functions;

import amip.DDEWrapperLoader;
import amip.DdeJniWrapper;

import java.util.Stack;

import sleep.bridges.BridgeUtilities;
import sleep.interfaces.Function;
import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;
import sleep.runtime.SleepUtils;

public class InitDde implements Function {
	public Scalar evaluate(String functionName, ScriptInstance anInstance, Stack passedInLocals) {
		if (!DDEWrapperLoader.isLoaded()) {
			// The server name defaults to "jIRCii"; later calls do nothing until scriptUnloaded
			// or &uninitdde clears the flag.
			String serverName = BridgeUtilities.getString(passedInLocals, "jIRCii");
			DdeJniWrapper.startServer(serverName);
			DDEWrapperLoader.setLoaded(true);
		}

		return SleepUtils.getEmptyScalar();
	}
}
