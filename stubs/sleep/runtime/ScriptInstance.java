/* Stand-in for the Sleep library's ScriptInstance: a script with its environment, no interpreter. */
package sleep.runtime;

import java.util.Stack;

import sleep.interfaces.Function;

public class ScriptInstance {
	private ScriptEnvironment environment = new ScriptEnvironment();

	public ScriptEnvironment getScriptEnvironment() {
		return environment;
	}

	/* Runs the function of that name from the environment with the given arguments. */
	public Scalar callFunction(String name, Stack args) {
		Function function = (Function)environment.getEnvironment().get(name);
		return function.evaluate(name, this, args);
	}
}
