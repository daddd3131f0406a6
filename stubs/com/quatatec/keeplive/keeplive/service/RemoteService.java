// Stands in for the keep-alive SDK's service in its own process (com.quatatec.keeplive): it runs, sticky, until
// stopped.
package com.quatatec.keeplive.keeplive.service;

public class RemoteService extends LocalService {
}
