/* Stand-in for Firebase's component runtime (renamed), which is not served here: only the members that the project calls. */
package a1;

public interface ComponentFactory {
	Object create(components.ComponentContainer container);
}
