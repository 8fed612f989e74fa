/* Stand-in for Firebase's component runtime (renamed), which is not served here: only the members that the project calls. */
package components;

public interface ComponentContainer {
}
