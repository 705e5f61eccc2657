package amip.functions;

import amip.DdeJniWrapper;

import java.util.Stack;

import sleep.bridges.BridgeUtilities;
import sleep.interfaces.Function;
import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;
import sleep.runtime.SleepUtils;

public class DdeEval implements Function {
	public Scalar evaluate (String functionName, ScriptInstance anInstance, Stack passedInLocals) {
		/* Retrieve a string value through the DDE layer for the given argument. */
		String result = DdeJniWrapper.getString(BridgeUtilities.getString(passedInLocals, ""));

		return SleepUtils.getScalar(result);
	}
}
