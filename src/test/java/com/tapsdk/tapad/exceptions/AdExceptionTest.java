/*
 * Checks both ways an AdException is built: from a code and message, and from a Throwable. An
 * ApiException supplies its own code and message, while any other throwable gets code 19999 and
 * its message, or text naming its class when it has none.
 */
package com.tapsdk.tapad.exceptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tapsdk.tapad.internal.j.c.ApiException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdExceptionTest {

    @Test
    public void fromCodeAndMessage() {
        AdException e = new AdException(40001, "media not found");

        assertEquals(40001, e.code);
        assertEquals("media not found", e.message);
        assertTrue(e.toString().contains("40001"));
        assertTrue(e.toString().contains("media not found"));
    }

    @Test
    public void fromThrowable() {
        AdException api = new AdException(new ApiException(40002, "bad key"));
        assertEquals(40002, api.code);
        assertEquals("bad key", api.message);

        // An ApiException whose code is -1 still ends with 19999 rather than -1.
        assertEquals(19999, new AdException(new ApiException(-1, "unknown")).code);

        AdException other = new AdException(new IllegalStateException("boom"));
        assertEquals(19999, other.code);
        assertEquals("boom", other.message);

        // With no message of its own, the exception's message contains the class name.
        assertTrue(new AdException(new IllegalStateException()).message.contains("IllegalStateException"));
    }
}
