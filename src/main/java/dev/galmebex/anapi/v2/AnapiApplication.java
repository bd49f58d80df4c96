/*
 * Starts the service by passing the command-line arguments to Spring Boot, which scans and
 * configures this package.
 */
package dev.galmebex.anapi.v2;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class AnapiApplication {

    public static void main(String[] args) {
        SpringApplication.run(AnapiApplication.class, args);
    }

}
