/* Stand-in for Kotlin's function types (renamed by the app's shrinker), which is not served here: only the members that the project calls. */
package C1;

public interface BiAction {
	Object invoke(Object first, Object second);
}
