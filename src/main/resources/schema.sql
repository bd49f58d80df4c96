CREATE TABLE IF NOT EXISTS shop (
    id       TEXT PRIMARY KEY,
    party_id TEXT   NOT NULL,
    realm    TEXT   NOT NULL,
    currency TEXT   NOT NULL,
    balance  BIGINT NOT NULL DEFAULT 0
);

CREATE TABLE IF NOT EXISTS invoice (
    id          TEXT PRIMARY KEY,
    party_id    TEXT        NOT NULL,
    shop_id     TEXT        NOT NULL,
    created_at  TIMESTAMPTZ NOT NULL,
    due_date    TIMESTAMPTZ,
    amount      BIGINT      NOT NULL,
    currency    TEXT        NOT NULL,
    status      TEXT        NOT NULL,
    product     TEXT,
    description TEXT,
    external_id TEXT
);

CREATE TABLE IF NOT EXISTS payment (
    invoice_id   TEXT        NOT NULL,
    id           TEXT        NOT NULL,
    party_id     TEXT        NOT NULL,
    shop_id      TEXT        NOT NULL,
    created_at   TIMESTAMPTZ NOT NULL,
    amount       BIGINT      NOT NULL,
    fee          BIGINT      NOT NULL DEFAULT 0,
    currency     TEXT        NOT NULL,
    status       TEXT        NOT NULL,
    payment_tool TEXT,
    error_code   TEXT,
    PRIMARY KEY (invoice_id, id)
);

CREATE TABLE IF NOT EXISTS refund (
    invoice_id  TEXT        NOT NULL,
    payment_id  TEXT        NOT NULL,
    id          TEXT        NOT NULL,
    party_id    TEXT        NOT NULL,
    shop_id     TEXT        NOT NULL,
    created_at  TIMESTAMPTZ NOT NULL,
    amount      BIGINT      NOT NULL,
    currency    TEXT        NOT NULL,
    status      TEXT        NOT NULL,
    reason      TEXT,
    external_id TEXT,
    PRIMARY KEY (invoice_id, payment_id, id)
);

CREATE TABLE IF NOT EXISTS chargeback (
    invoice_id TEXT        NOT NULL,
    payment_id TEXT        NOT NULL,
    id         TEXT        NOT NULL,
    party_id   TEXT        NOT NULL,
    shop_id    TEXT        NOT NULL,
    created_at TIMESTAMPTZ NOT NULL,
    amount     BIGINT      NOT NULL,
    currency   TEXT        NOT NULL,
    status     TEXT        NOT NULL,
    stage      TEXT,
    category   TEXT,
    PRIMARY KEY (invoice_id, payment_id, id)
);

CREATE TABLE IF NOT EXISTS invoice_template (
    id          TEXT PRIMARY KEY,
    party_id    TEXT        NOT NULL,
    shop_id     TEXT        NOT NULL,
    created_at  TIMESTAMPTZ NOT NULL,
    name        TEXT,
    product     TEXT,
    description TEXT,
    status      TEXT        NOT NULL,
    valid_until TIMESTAMPTZ
);

CREATE TABLE IF NOT EXISTS report (
    id          BIGSERIAL PRIMARY KEY,
    party_id    TEXT        NOT NULL,
    shop_id     TEXT,
    created_at  TIMESTAMPTZ NOT NULL,
    from_time   TIMESTAMPTZ NOT NULL,
    to_time     TIMESTAMPTZ NOT NULL,
    report_type TEXT        NOT NULL,
    status      TEXT        NOT NULL
);

CREATE TABLE IF NOT EXISTS report_file (
    id        TEXT PRIMARY KEY,
    report_id BIGINT NOT NULL REFERENCES report (id),
    filename  TEXT   NOT NULL
);
