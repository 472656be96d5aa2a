/*
 * Serializable class with no fields or methods, so it carries no data.
 */
package com.prinetra.baselibrary.bean;

import java.io.Serializable;

public class EventTimeEnd implements Serializable {

}
