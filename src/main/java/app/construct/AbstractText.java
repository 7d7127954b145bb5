/*
 * Abstract base for character sequences that adds no members, so subclasses must implement every
 * CharSequence method.
 */
package app.construct;

public abstract class AbstractText implements CharSequence {
}
