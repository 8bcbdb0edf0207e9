// Stand-in for the Firebase Auth SDK, which no registry here serves: only the members this app calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** A user's profile at one sign-in provider. */
public interface UserInfo {
  @NonNull
  String getProviderId();

  @NonNull
  String getUid();

  @Nullable
  String getDisplayName();

  @Nullable
  String getEmail();
}
