/*
 * Backs the script function &ddecall: it passes the first argument, or an empty string when none
 * is given, to the native DDE layer's sendString.
 */
package amip.functions;

import amip.DdeJniWrapper;

import java.util.Stack;

import sleep.bridges.BridgeUtilities;
import sleep.interfaces.Function;
import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;
import sleep.runtime.SleepUtils;

public class DdeExec implements Function {
	public Scalar evaluate (String functionName, ScriptInstance anInstance, Stack passedInLocals) {
		/* Get the data from our argument and send it */
		String command = BridgeUtilities.getString(passedInLocals, "");
		DdeJniWrapper.sendString(command);

		// Sending returns nothing, so the script always gets an empty scalar back.
		return SleepUtils.getEmptyScalar();
	}
}
