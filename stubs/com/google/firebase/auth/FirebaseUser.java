// Stand-in for the Firebase Auth SDK, which no registry here serves: only the members this app calls.
package com.google.firebase.auth;

import androidx.annotation.NonNull;
import java.util.List;

/** A signed-in user. The stand-in FirebaseAuth never signs anyone in, so nothing creates one. */
public abstract class FirebaseUser {
  /** The user's profile at each sign-in provider (e.g. "google.com"). */
  @NonNull
  public abstract List<? extends UserInfo> getProviderData();
}
