// Stand-in for Gson's object constructor: makes a new instance of one type.
package construct;

public interface ObjectFactory {
    Object createInstance();
}
