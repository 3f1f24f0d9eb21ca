/*
 * Checks that the AdvertisingIdStub and ClearcutStub proxies send calls in the layout the matching
 * service binders read. It covers an id query, a limit-tracking update and query, and a clearcut
 * call carrying a binder and two strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.RemoteException;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderProxyTest {

    @Test
    public void advertisingIdProxyReadsTheIdAndTheLimitTrackingFlag() throws RemoteException {
        AdvertisingIdService service = new AdvertisingIdService();
        AdvertisingIdInterface proxy = AdvertisingIdStub.asInterface(service);
        assertEquals(service.id, proxy.getId());
        assertTrue(proxy.updateLimitTracking(true));
        assertTrue(proxy.isLimitTrackingEnabled());
        // The update answers the flag the service has just stored, so it gives true, then false.
        assertFalse(proxy.updateLimitTracking(false));
        assertFalse(proxy.isLimitTrackingEnabled());
    }

    @Test
    public void clearcutProxyCallArrivesWithItsArguments() throws RemoteException {
        ClearcutService service = new ClearcutService();
        Binder launcher = new Binder();
        ClearcutStub.asInterface(service).logEventWithTag(() -> launcher, "tag", "name");
        // The service records the transaction code, 8, ahead of the arguments it read, and the
        // binder must come back as the same launcher object.
        assertEquals(Arrays.asList(Arrays.asList(8, launcher, "tag", "name")), service.calls);
    }
}
