package amip.functions;

import amip.DdeJniWrapper;

import java.util.Stack;

import sleep.interfaces.Function;
import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;
import sleep.runtime.SleepUtils;

public class UninitDde implements Function {
	public Scalar evaluate(String functionName, ScriptInstance anInstance, Stack passedInLocals) {
		// This does not clear the loaded flag, so &initdde will not restart the server.
		DdeJniWrapper.uninit();

		return SleepUtils.getEmptyScalar();
	}
}
