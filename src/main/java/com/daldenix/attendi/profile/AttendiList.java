/*
 * Empty type passed as the payload of the attendee list callback.
 */
package com.daldenix.attendi.profile;

public class AttendiList {
}
