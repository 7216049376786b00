/*
 * Two callbacks: onSuccess receives two integer codes and a message, onFailed a status string.
 */
package com.bralebex.cet_preparation_app.ApiServices;

public interface UploadListener {
    void onSuccess(int error, int status, String msg);
    void onFailed(String status);
}
