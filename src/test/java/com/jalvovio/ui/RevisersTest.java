/*
 * Opens the revisers screen and checks that it lists the two teachers the test server returns,
 * reading the name and description of the second row.
 */
package com.jalvovio.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RevisersTest extends AppTest {

	@Test
	public void teachersFromServer() {
		RevisersActivity a = Robolectric.buildActivity(RevisersActivity.class).setup().get();
		ListView list = a.findViewById(R.id.teacher_list);
		waitFor(() -> list.getAdapter() != null);
		// The count is read after the adapter is set, which happens once the server answers.
		assertEquals(2, list.getCount());
		View row = list.getAdapter().getView(1, null, list);
		assertEquals("David", CorrectionBase.text(row, R.id.reviserName));
		assertEquals("前考官，擅长综合口语题", CorrectionBase.text(row, R.id.reviserDes));
	}
}
