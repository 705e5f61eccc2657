/* The start: does the client's part, loads the plug-in into one script and runs each argument
   "&function text" through that script. */
import amip.DDEWrapperLoader;

import java.util.Stack;

import rero.gui.SessionManager;

import sleep.bridges.BridgeUtilities;
import sleep.interfaces.Function;
import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;
import sleep.runtime.SleepUtils;

/**
 * Starts the plug-in from the command line without the IRC client: registers a &processInput that
 * prints what it gets, makes the script the session's core, loads the plug-in, calls each
 * argument's function and prints the result, then unloads the plug-in.
 */
public class LoadPlugin {
	public static void main(String[] args) {
		ScriptInstance script = new ScriptInstance();
		// The "" default makes a call with no argument print an empty line.
		script.getScriptEnvironment().getEnvironment().put("&processInput", new Function() {
			public Scalar evaluate(String functionName, ScriptInstance anInstance, Stack passedInLocals) {
				System.out.println(BridgeUtilities.getString(passedInLocals, ""));
				return SleepUtils.getEmptyScalar();
			}
		});
		SessionManager.setScriptCore(script);

		DDEWrapperLoader loader = new DDEWrapperLoader();
		loader.scriptLoaded(script);
		for (int i = 0; i < args.length; i++) {
			// "&ddecall play One" splits into "&ddecall" and "play One"; an argument with no space
			// pushes no argument.
			String[] call = args[i].split(" ", 2);
			Stack locals = new Stack();
			if (call.length > 1) {
				locals.push(SleepUtils.getScalar(call[1]));
			}
			System.out.println(script.callFunction(call[0], locals).stringValue());
		}
		loader.scriptUnloaded(script);
	}
}
