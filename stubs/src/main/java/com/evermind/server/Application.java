/*
 * Stand-in for the host's deployed application, which holds the web modules; known by its name.
 */
package com.evermind.server;

public class Application {

    private String name;

    public Application(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
