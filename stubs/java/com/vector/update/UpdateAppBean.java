// Stand-in for the update-app library (com.vector.update), not the library itself.
package com.vector.update;

import java.io.Serializable;

/**
 * What the server says about a new version of the app.
 */
public class UpdateAppBean implements Serializable {
}
