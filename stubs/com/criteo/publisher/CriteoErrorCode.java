/* Stand-in for the Criteo SDK: the error codes that the stand-in gives. */
package com.criteo.publisher;

public enum CriteoErrorCode {
    ERROR_CODE_NO_FILL
}
