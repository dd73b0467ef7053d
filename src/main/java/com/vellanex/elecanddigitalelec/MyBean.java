package com.vellanex.elecanddigitalelec;

/** One row of the inner half circle; ScrollAdapter only counts them. */
public class MyBean {
}
