/*
 * Runs a Spring Boot web app with Swagger 2 enabled and one GET /order endpoint that returns a
 * new, empty Order. Order's fields mix GaModelField with and without em, ApiModelProperty
 * alongside it, a bare GaModelField, and a plain public field, so the model documentation built
 * for the endpoint's return type covers each combination.
 */
package com.gw.comp.knife4j;

import com.gw.base.data.GiVisualValuable;
import com.gw.base.data.model.annotation.GaModelField;

import io.swagger.annotations.ApiModelProperty;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.swagger2.annotations.EnableSwagger2;

/**
 * 示例应用：启动后在/v2/api-docs中查看Order模型的属性。
 */
@SpringBootApplication
@EnableSwagger2
@RestController
public class ExampleApp {

    public static void main(String[] args) {
        SpringApplication.run(ExampleApp.class, args);
    }

    @GetMapping("/order")
    public Order order() {
        // Returning Order is what puts it among the documented models; every field of the instance
        // is null.
        return new Order();
    }

    /**
     * 订单状态
     */
    public enum Status implements GiVisualValuable {
        /**
         * These display names and codes are the exact pairs the test expects in the status enum
         * list, in this order.
         */
        NEW("New", 1), PAID("Paid", 2);

        private final String display;
        /**
         * Typed Object, so codes need not be integers.
         */
        private final Object value;

        Status(String display, Object value) {
            this.display = display;
            this.value = value;
        }

        public String display() {
            return display;
        }

        public Object value() {
            return value;
        }
    }

    /**
     * 订单
     */
    public static class Order {
        @GaModelField(text = "Order state", em = Status.class)
        private Status status;
        @GaModelField(text = "Buyer name")
        private String buyer;
        /**
         * Both annotations give different texts; the test expects "Buyer id" to be the resulting
         * description.
         */
        @ApiModelProperty("Buyer id")
        @GaModelField(text = "X")
        private String buyerId;
        @GaModelField
        private String remark;
        /**
         * Public, with no getter and no annotation; the test still expects it listed.
         */
        public String note;

        public Status getStatus() {
            return status;
        }

        public String getBuyer() {
            return buyer;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public String getRemark() {
            return remark;
        }
    }
}
