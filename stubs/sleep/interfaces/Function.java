/* Stand-in for the Sleep library's Function: a function that a script calls. */
package sleep.interfaces;

import java.util.Stack;

import sleep.runtime.Scalar;
import sleep.runtime.ScriptInstance;

public interface Function {
	public Scalar evaluate(String functionName, ScriptInstance anInstance, Stack passedInLocals);
}
