/* Stand-in for the Criteo SDK: handed to a native renderer; the stand-in gives it nothing. */
package com.criteo.publisher.advancednative;

public class RendererHelper {
}
