/* Stand-in for Kotlin's function types (renamed by the app's shrinker), which is not served here: only the members that the project calls. */
package functions;

// the same type as C1.Transform
public interface Transform extends C1.Transform {
}
