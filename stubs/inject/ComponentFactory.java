/* Stand-in for Firebase's component runtime (renamed), which is not served here: only the members that the project calls. */
package inject;

public interface ComponentFactory {
	Object getTarget(components.ComponentContainer container);
}
