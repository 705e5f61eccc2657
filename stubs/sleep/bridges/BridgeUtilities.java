/* Stand-in for the Sleep library's BridgeUtilities: reads a function's arguments. */
package sleep.bridges;

import java.util.Stack;

import sleep.runtime.Scalar;

public class BridgeUtilities {
	/* Pops the next argument, or gives the default when none is left. */
	public static String getString(Stack args, String defaultValue) {
		if (args.isEmpty()) {
			return defaultValue;
		}

		return ((Scalar)args.pop()).stringValue();
	}
}
