/*
 * getPicUrl gives "" for null or empty input and joins a path to Api.BASE_URL with one slash,
 * whether or not the path has a leading slash.
 */
package com.normeno.api;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiTest {

    @Test
    public void picUrlJoinsRelativePathsToTheImageHostWithOneSlash() {
        assertEquals("", Api.INSTANCE.getPicUrl(null));
        assertEquals("", Api.INSTANCE.getPicUrl(""));
        assertEquals(Api.BASE_URL + "/img/a.jpg", Api.INSTANCE.getPicUrl("/img/a.jpg"));
        assertEquals(Api.BASE_URL + "/img/a.jpg", Api.INSTANCE.getPicUrl("img/a.jpg"));
    }
}
