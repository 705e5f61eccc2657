/* Stand-in for the Sleep library's Scalar: a script value, here always a string. */
package sleep.runtime;

public class Scalar {
	private String value;

	public Scalar(String value) {
		this.value = value;
	}

	public String stringValue() {
		return value;
	}
}
