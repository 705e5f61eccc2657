package amip.functions;

import amip.DDEWrapperLoader;
import amip.DdeJniWrapper;

import java.util.Stack;

import sleep.interfaces.Function;
import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;
import sleep.runtime.SleepUtils;

public class UninitDde implements Function {
	public Scalar evaluate(String functionName, ScriptInstance anInstance, Stack passedInLocals) {
		// Clears the loaded flag too, so &initdde starts the server again.
		DdeJniWrapper.uninit();
		DDEWrapperLoader.setLoaded(false);

		return SleepUtils.getEmptyScalar();
	}
}
