/*
 * Starts the Spring Boot application, whose auto-configuration and component scan begin at this
 * package.
 */
package de.ralvanex;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class QcAdviserApplication {

    public static void main(String[] args) {
        SpringApplication.run(QcAdviserApplication.class, args);
    }
}
