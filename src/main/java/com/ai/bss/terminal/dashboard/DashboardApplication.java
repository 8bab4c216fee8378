/*
 * Spring Boot entry point: main starts the application context, which scans this package and its
 * subpackages for components.
 */
package com.ai.bss.terminal.dashboard;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DashboardApplication {

    public static void main(String[] args) {
        SpringApplication.run(DashboardApplication.class, args);
    }
}
