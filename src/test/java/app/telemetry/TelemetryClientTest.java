/*
 * Tests the telemetry client: a send fails with status code 1 until a package with the services'
 * name and a given version code is installed, after which the request reaches the bound service.
 * Also checks the extra-args bundle built from the API name, and how a binder becomes a service
 * interface.
 */
package app.telemetry;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Binder;
import api.ApiFailure;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import service.*;

@RunWith(RobolectricTestRunner.class)
public class TelemetryClientTest {
  static final String D = "com.google.android.gms.common.internal.service.IClientTelemetryService";
  Context c = RuntimeEnvironment.getApplication();

  /**
   * Builds a client with only the options set; n becomes the api entry of the extra args.
   */
  TelemetryClientImpl i(String n) { return new TelemetryClientImpl(c, null, null, new ApiOptions(n), null, null); }

  @Test public void send() {
    var t = new TelemetryClient(c).sendRequest(new ApiRequest("x"));
    assertEquals(1, ((ApiFailure) t.getException()).status.code);
    var p = new PackageInfo();
    p.packageName = "com.google.android.gms";
    p.versionCode = 203400000;
    shadowOf(c.getPackageManager()).installPackage(p);
    t = new TelemetryClient(c).sendRequest(new ApiRequest("hello"));
    assertTrue(t.isComplete());
    assertNull(t.getException());
    // The service bound under descriptor D records each request it receives; the newest one holds
    // the sent text.
    var r = PlayService.bind(D).received;
    assertEquals("hello", r.get(r.size() - 1).data);
  }

  @Test public void extraArgs() {
    assertEquals("nm", i("nm").buildExtraArgs().getString("api"));
    // Without an API name the extra-args bundle is empty.
    assertTrue(i(null).buildExtraArgs().isEmpty());
  }

  @Test public void serviceInterface() {
    // A null binder gives no interface, while a binder with a local interface attached under D
    // returns that same object.
    assertNull(i(null).createServiceInterface(null));
    var b = new Binder();
    var s = new TelemetryServiceStub(b);
    b.attachInterface(s, D);
    assertSame(s, i(null).createServiceInterface(b));
  }
}
