/*
 * Empty class with no fields or methods; it carries no data.
 */
package com.alvino.home.model;

public class PlaceholderModel {
}
