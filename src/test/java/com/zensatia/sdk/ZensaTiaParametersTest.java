/*
 * Checks how ZensaTiaParameters keeps added pairs: an empty value adds no entry, a repeated key
 * adds a second entry, and lookup by name finds the earliest one.
 */
package com.zensatia.sdk;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZensaTiaParametersTest {

	@Test
	public void emptyStringValuesAreDroppedAndDuplicateKeysKeptFirstFound() {
		ZensaTiaParameters params = new ZensaTiaParameters();
		params.add("phone_number", "", true);
		params.add("user_id", "7", true);
		params.add("user_id", "8", true);
		params.add("audio", "QUJD", false);

		assertEquals(3, params.size());
		assertEquals("7", params.getValue("user_id"));
		// Index 1 is the second user_id, since the empty phone_number took no slot.
		assertEquals("8", params.getValue(1));
		assertEquals(null, params.getValue("phone_number"));
	}
}
