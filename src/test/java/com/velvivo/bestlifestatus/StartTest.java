/*
 * Runs Start.launch without screenshots and expects the home grid to list the three categories in
 * this order.
 */
package com.velvivo.bestlifestatus;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void splashLeadsToMainShowingTheCategories() throws Exception {
        assertEquals(List.of("Facebook Quote", "Love Quote", "Friendship Quote"), Start.launch(false));
    }
}
