// Stand-in for androidx.test's ActivityTestRule: only its type is used.
package androidx.test.rule;

/**
 * Empty here, while the library's rule launches the activity for each test.
 */
public class ActivityTestRule<T> {
}
