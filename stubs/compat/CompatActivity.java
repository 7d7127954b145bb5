// Stand-in for AppCompat's activity base class: a plain platform Activity.
package compat;

public class CompatActivity extends android.app.Activity {
}
