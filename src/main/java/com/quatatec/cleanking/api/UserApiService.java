// PLACEHOLDER: temporary stand-in for the first-commit file under pending/, replaced when that file comes back.
package com.quatatec.cleanking.api;


public interface UserApiService {}
