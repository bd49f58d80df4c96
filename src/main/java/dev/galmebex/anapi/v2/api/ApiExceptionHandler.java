package dev.galmebex.anapi.v2.api;

import dev.galmebex.anapi.v2.model.DefaultLogicError;

import jakarta.validation.ConstraintViolationException;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;

/**
 * Answers a request whose parameters break the constraints of the {@code @Validated} API
 * interfaces with 400 instead of the 500 Spring gives by default.
 */
@ControllerAdvice
public class ApiExceptionHandler {

    @ExceptionHandler(ConstraintViolationException.class)
    public ResponseEntity<DefaultLogicError> handleConstraintViolation(ConstraintViolationException e) {
        return ResponseEntity.badRequest().body(new DefaultLogicError().code("invalidRequest").message(e.getMessage()));
    }

}
